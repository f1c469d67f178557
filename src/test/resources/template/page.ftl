<h1>${title}</h1>
<#list items as item>
<li>${item}</li>
</#list>
